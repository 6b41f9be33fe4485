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
class Platform {
    private static final Platform PLATFORM = findPlatform();
    private final boolean hasJava8Types;
    private final Constructor lookupConstructor;

    Platform(boolean supportsDefaultMethods) {
        this.hasJava8Types = supportsDefaultMethods;
        Constructor<MethodHandles.Lookup> lookupConstructor = null;
        if (supportsDefaultMethods) {
            try {
                // Private Lookup(Class, int) constructor. Where it is absent, lookupConstructor stays
                // null and invokeDefaultMethod() uses MethodHandles.lookup().
                lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
                lookupConstructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // Falls back to MethodHandles.lookup()
            } catch (NoClassDefFoundError e) {
                // Falls back to MethodHandles.lookup()
            }
        }
        this.lookupConstructor = lookupConstructor;
    }

    private static Platform findPlatform() {
        // Android runtimes report "Dalvik" as java.vm.name and get the subclass.
        return "Dalvik".equals(System.getProperty("java.vm.name")) ? new Android() : new Platform(true);
    }

    static Platform get() {
        return PLATFORM;
    }

    /**
     * Always equals the size of the list from defaultConverterFactories(): 1 or 0.
     */
    int defaultConverterFactoriesSize() {
        return this.hasJava8Types ? 1 : 0;
    }

    List defaultCallAdapterFactories(Executor callbackExecutor) {
        DefaultCallAdapterFactory executorFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // Fixed-size list, with CompletableFutureCallAdapterFactory.INSTANCE placed before the executor factory.
        return this.hasJava8Types ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorFactory}) : Collections.singletonList(executorFactory);
    }

    List defaultConverterFactories() {
        return this.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList();
    }

    Executor defaultCallbackExecutor() {
        return null;
    }

    Object invokeDefaultMethod(Method method, Class declaringClass, Object object, Object... args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        try {
            // Mode -1 sets every access bit, so unreflectSpecial can run the default body on
            // object.
            return (this.lookupConstructor != null ? (MethodHandles.Lookup) this.lookupConstructor.newInstance(new Object[]{declaringClass, Integer.valueOf(-1)}) : MethodHandles.lookup()).unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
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

    boolean isDefaultMethod(Method method) {
        return this.hasJava8Types && method.isDefault();
    }

    static final class Android extends Platform {

        static final class MainThreadExecutor implements Executor {
            private final Handler handler = new Handler(Looper.getMainLooper());

            MainThreadExecutor() {
            }

            @Override
            public void execute(Runnable r) {
                this.handler.post(r);
            }
        }

        @Override
        public Executor defaultCallbackExecutor() {
            // Each call makes a new executor that posts to the main Looper.
            return new MainThreadExecutor();
        }

        @Override
        Object invokeDefaultMethod(Method method, Class declaringClass, Object object, Object... args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
            // Default methods count as supported from API 24, yet invoking them throws below 26.
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
            }
            return super.invokeDefaultMethod(method, declaringClass, object, args);
        }

        Android() {
            super(Build.VERSION.SDK_INT >= 24);
        }
    }
}
