/*
 * Runnable that start2 uses to run update on a separate thread; the error code it returns is
 * discarded.
 */
package com.welvelin.sdk.update;

/**
 * 升级线程
 */
 class UpdateTask implements Runnable {
    final PrinterUpdater owner;


    UpdateTask(PrinterUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        runUpdate();
    }

    public void runUpdate() {
        owner.update();
    }
}
