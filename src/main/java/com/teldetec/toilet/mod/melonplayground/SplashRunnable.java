/*
 * Runnable that, when run, calls proceed on the splash screen held by the given delay task.
 */
package com.teldetec.toilet.mod.melonplayground;

final public class SplashRunnable implements Runnable {
    public final Splashscreen.DelayTask task;

    public SplashRunnable(final Splashscreen.DelayTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.splashscreen.proceed();
    }
}
