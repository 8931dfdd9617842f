// Stand-in for rx.Observable under its shrunk name; RxJava does the work.
package i;

public class a<T> {
    public final rx.Observable<T> observable;

    public a(rx.Observable<T> observable) {
        this.observable = observable;
    }

    // Subscribes the action to every later value.
    public rx.Subscription a(final i.f.b_2<T> action) {
        return observable.subscribe(new rx.functions.Action1<T>() {
            @Override
            public void call(T value) {
                action.a(value);
            }
        });
    }
}
