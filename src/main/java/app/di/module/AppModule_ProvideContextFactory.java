package app.di.module;

public final class AppModule_ProvideContextFactory implements d.c.b_2 {
    public final AppModule module;

    public AppModule_ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.context;
    }
}
