package com.zalrobex.test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the app's manifest and resources, sharing the server stand-in (and the Gson it
 * keeps its state in) with the JVM outside the sandbox, so that tests can read and reset its state.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * A test ends when the app is quiet: the answers still on their way arrive within it. Its screens
     * end with it: the next test gets a new event bus, as a new process would, so that a screen left
     * open does not take the next test's events.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            loader.loadClass(Screens.class.getName()).getMethod("settle").invoke(null);
            Field bus = loader.loadClass("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stub.server")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
