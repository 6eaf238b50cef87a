/*
 * Watches which app component is current, using a dedicated HandlerThread, and reports foreground
 * and background changes to a listener. Once started, it calls the subclass's onTick every 50 ms
 * until stopped. The subclass passes component names to handleComponentChange, which moves a
 * paused flag through two states. When the matching component has been seen for at least the
 * configured poll interval, the monitor pauses and reports onForeground. When a different
 * component appears while paused, the monitor resets and reports onBackground. Both callbacks are
 * posted through ThreadRunner.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public abstract class ForegroundMonitor
{
    private Handler handler;
    private Looper looper;
    private HandlerThread handlerThread;
    protected ActivityManager activityManager;
    private String packageName;
    /**
     * Read and written only through the synchronized accessors, because the poll task reads it
     * from the handler thread.
     */
    private boolean running = false;
    /**
     * True after onForeground has been reported and until a non-matching component brings the
     * monitor back.
     */
    private boolean paused = false;
    /**
     * Zero means no matching component has been timed yet. start and the background transition
     * reset it to zero.
     */
    private long lastCheckTime;
    /**
     * Runs on the handler thread and reposts itself while running. After stop, a run already in
     * progress sees isRunning false and does not repost.
     */
    private PollTask pollTask = new PollTask() {
        @Override
        public final void execute() throws Exception {
            ForegroundMonitor.this.onTick();

            if (ForegroundMonitor.this.isRunning())
            {
                handler.postDelayed(this, 50);
            }
        }
    };

    protected ForegroundListener listener;
    
    //region ====== LIFE-CYCLE ======

    public ForegroundMonitor(Context context, ForegroundListener listener)
    {
        // The cast throws ClassCastException if the service returned for the decoded name is not
        // an ActivityManager.
        this.activityManager = (ActivityManager)context.getSystemService(decodeString("", 8 - TextUtils.getOffsetBefore("", 0)).intern());
        this.packageName = context.getPackageName();
        this.listener = listener;
        
        // The thread is started in the constructor, but polling only begins once start is called.
        this.startThread();
    }
    
    //endregion
    
    //region ====== COMPONENT CALL BACKS ======
    
    protected final void handleComponentChange(ComponentName component)
    {
        // While not paused, a matching component only counts toward the interval. Any other
        // combination of state and component is ignored, apart from the switch back below.
        if (!this.paused && isExcludedComponent(component))
        {
            this.pollForeground();
            return;
        }

        if (this.paused && !isExcludedComponent(component))
        {
            // Clearing the timer means the next foreground report again requires a full interval
            // of sightings.
            this.lastCheckTime = 0;
            this.paused = false;
            this.notifyBackground();
        }
    }
    
    protected final boolean isCurrentPackage(String packageName)
    {
        return this.packageName.equalsIgnoreCase(packageName);
    }
    
    // True when the component's class name matches the monitored class.
    private static boolean isExcludedComponent(ComponentName component)
    {
        if (component == null)
        {
            return false;
        }

        return decodeString("", Color.blue(0) + 66).intern().equalsIgnoreCase(component.getClassName());
    }
    
    //endregion
    
    //region ====== FOREGROUND LOGIC ======
    
    private boolean isIntervalElapsed()
    {
        // This uses the wall clock, so changing the device time can shorten or lengthen the wait.
        return System.currentTimeMillis() - this.lastCheckTime >= SdkSettings.getInstance().getPollInterval();
    }
    
    private void pollForeground()
    {
        // The first sighting only starts the timer. With a 1000 ms interval, a sighting at time t
        // sets lastCheckTime to t and reports nothing, while a later sighting at t+1200 passes the
        // check.
        if (this.lastCheckTime == 0)
        {
            this.lastCheckTime = System.currentTimeMillis();
        }
  
        if (this.isIntervalElapsed())
        {
            this.paused = true;
            this.notifyForeground();
        }
    }
    
    //endregion
    
    //region ====== THREAD HELPERS ======
    
    private void startThread()
    {
        // HandlerThread.getLooper waits until the thread's looper is ready, so the handler below
        // is bound to the new thread.
        this.handlerThread = new HandlerThread(decodeString("", View.resolveSize(0, 0) + 11).intern());
        this.handlerThread.start();
        
        this.looper = this.handlerThread.getLooper();
        this.handler = new Handler(this.looper);
    }
    
    //endregion
    
    //region ====== START / STOP ======
    
    public final synchronized void start()
    {
        if (!this.isRunning())
        {
            this.setRunning(true);
            this.lastCheckTime = 0;
 
            // The first tick is posted with no delay; later ticks follow at 50 ms.
            this.handler.post(pollTask);
        }
    }
    
    public final synchronized void stop()
    {
        if (this.isRunning())
        {
            setRunning(false);
            // This removes only pending posts of the poll task and does not stop the thread's
            // looper.
            this.handler.removeCallbacks(this.pollTask);
        }
    }
    
    //endregion
    
    //region ====== NOTIFICATIONS ======
    
    private void notifyForeground()
    {
        // A null listener means changes are still tracked but not reported.
        if (this.listener == null)
            return;
            
        ThreadRunner.post(new Runnable()
        {
            public void run()
            {
                listener.onForeground();
            }
        });
    }
    
    private void notifyBackground()
    {
        if (this.listener == null)
            return;
            
        ThreadRunner.post(new Runnable()
        {
            public void run()
            {
                listener.onBackground();
            }
        });
    }
    
    //endregion
    
    //region ====== THREAD SAFE ACCESSORS ======
    
    private synchronized void setRunning(boolean running)
    {
        this.running = running;
    }
    
    public final synchronized boolean isRunning()
    {
        return this.running;
    }
    
    //endregion

    public abstract void onTick();

    /**
     * The four chars form the key: key2 and key3 are mixed into the second char of each pair, and
     * key0 and key1 into the first.
     */
    private static char key0 = '\u070a';
    private static char key1 = '\u65cf';
    private static char key2 = '\ubbba';
    private static char key3 = '\uf3a7';

    // Decrypts pairs of chars with a 16-round TEA decryption and keeps the first "length" chars.
    private static String decodeString(String str, int length)
    {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (TeaDecodeState.lock)
        {
            char[] decoded = new char[charArray.length];
            TeaDecodeState.index = 0;
            char[] block = new char[2];
            while (TeaDecodeState.index < charArray.length)
            {
                block[0] = charArray[TeaDecodeState.index];
                block[1] = charArray[TeaDecodeState.index + 1];
                // Char arithmetic wraps at 16 bits. The sum starts at 58224 and drops by 40503
                // each round, running the rounds in reverse.
                int sum = 58224;
                for (int round = 0; round < 16; round++)
                {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key2) ^ ((block[0] >>> 5) + key3);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + key0) ^ ((block[1] >>> 5) + key1);
                    sum -= 40503;
                }
                decoded[TeaDecodeState.index] = block[0];
                decoded[TeaDecodeState.index + 1] = block[1];
                // Input is read two chars at a time, and length then trims the decoded output.
                TeaDecodeState.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        return result;
    }
}
