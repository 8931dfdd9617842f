/*
 * Empty component type that AppComponentImpl implements; it declares no methods.
 */
package app.di.component;

public interface AppComponent {
}
