// Stand-in for the native template's style set (NativeTemplateStyle) under its shrunk name (ad
// SDK, not rebuilt).
package c.d.b.a.a;

public class a {
}
