package com.ironsource.adqualitysdk.sdk.adbridge;

// A repeated task: run() calls execute() and logs what it throws.
abstract class PollTask implements Runnable {

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            Logger.log(PollTask.class.getSimpleName(), "poll failed", e, false);
        }
    }

    abstract void execute() throws Exception;
}
