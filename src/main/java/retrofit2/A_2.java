package retrofit2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Per-runtime defaults: factory lists, a callback executor, and invocation of interface default
 * methods.
 */
class A_2 {
    private static final A_2 c = e();
    private final boolean a;
    private final Constructor b;

    A_2(boolean supportsDefaultMethods) {
        this.a = supportsDefaultMethods;
        Constructor<MethodHandles.Lookup> lookupConstructor = null;
        if (supportsDefaultMethods) {
            try {
                // Private Lookup(Class, int) constructor. Where it is absent, b stays null and g()
                // uses MethodHandles.lookup().
                lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
                lookupConstructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // Falls back to MethodHandles.lookup()
            } catch (NoClassDefFoundError e) {
                // Falls back to MethodHandles.lookup()
            }
        }
        this.b = lookupConstructor;
    }

    private static A_2 e() {
        // Android runtimes report "Dalvik" as java.vm.name and get the subclass.
        return "Dalvik".equals(System.getProperty("java.vm.name")) ? new a_2() : new A_2(true);
    }

    static A_2 f() {
        return c;
    }

    /**
     * Always equals the size of the list from c(): 1 or 0.
     */
    int d() {
        return this.a ? 1 : 0;
    }

    List a(Executor callbackExecutor) {
        j_2 executorFactory = new j_2(callbackExecutor);
        // Fixed-size list, with h_2.a placed before the executor factory.
        return this.a ? Arrays.asList(new c_2.a_2[]{h_2.a, executorFactory}) : Collections.singletonList(executorFactory);
    }

    List c() {
        return this.a ? Collections.singletonList(r_2.a) : Collections.emptyList();
    }

    Executor b() {
        return null;
    }

    Object g(Method method, Class declaringClass, Object object, Object... args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        try {
            // Mode -1 sets every access bit, so unreflectSpecial can run the default body on
            // object.
            return (this.b != null ? (MethodHandles.Lookup) this.b.newInstance(new Object[]{declaringClass, Integer.valueOf(-1)}) : MethodHandles.lookup()).unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
        } catch (Throwable e) {
            // Checked exceptions pass through unwrapped. rethrow never returns; throw only
            // satisfies the compiler.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    boolean h(Method method) {
        return this.a && method.isDefault();
    }

    static final class a_2 extends A_2 {

        static final class a_3 implements Executor {
            private final Handler a = new Handler(Looper.getMainLooper());

            a_3() {
            }

            @Override
            public void execute(Runnable r) {
                this.a.post(r);
            }
        }

        @Override
        public Executor b() {
            // Each call makes a new executor that posts to the main Looper.
            return new a_3();
        }

        @Override
        Object g(Method method, Class declaringClass, Object object, Object... args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
            // Default methods count as supported from API 24, yet invoking them throws below 26.
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
            }
            return super.g(method, declaringClass, object, args);
        }

        a_2() {
            super(Build.VERSION.SDK_INT >= 24);
        }
    }
}
