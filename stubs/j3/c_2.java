// Stand-in for Kotlin's KClass: the Java class it reflects.
package j3;

public final class c_2 {
    public final Class<?> a;

    public c_2(Class<?> a) {
        this.a = a;
    }
}
