// Stand-in for rx.subjects.PublishSubject under its shrunk name; RxJava does the work.
package i.j;

import rx.subjects.PublishSubject;

public class a<T> extends i.a<T> {
    public final PublishSubject<T> subject;

    public a(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> a<T> b() {
        return new a<>(PublishSubject.<T>create());
    }

    public void a(T value) {
        subject.onNext(value);
    }

    public i.a<T> a() {
        return this;
    }
}
