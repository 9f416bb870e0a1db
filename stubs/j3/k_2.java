// Stand-in for Kotlin's Reflection factory: a(Class) is getOrCreateKotlinClass.
package j3;

public final class k_2 {
    public static c_2 a(Class<?> cls) {
        return new c_2(cls);
    }
}
