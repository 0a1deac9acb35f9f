// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudgame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.volcengine.cloudphone.apiservice.IClarityService;
import com.volcengine.cloudphone.apiservice.IMessageChannel;
import com.volcengine.cloudphone.apiservice.StreamProfileChangeCallBack;
import com.volcengine.cloudphone.apiservice.outinterface.ICloudCoreManagerStatusListener;
import com.volcengine.cloudphone.apiservice.outinterface.IGamePlayerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Local cloud-game engine: prepare() makes it ready, start() opens a session at once and reports it
 * (service ready, play success, stream started) to the listeners; no video is streamed. Messages the
 * app sends to the game are kept in {@link #sentMessages}; {@link #receiveFromGame} hands the app a
 * message as if the game had sent it.
 */
public class VeGameEngine {
    public static final int STATUS_NONE = 1;
    public static final int STATUS_PREPARED = 2;
    public static final int STATUS_PLAYING = 3;

    private static final VeGameEngine INSTANCE = new VeGameEngine();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ICloudCoreManagerStatusListener> coreListeners = new CopyOnWriteArrayList<>();
    private volatile int status = STATUS_NONE;
    private GamePlayConfig config;
    private IGamePlayerListener playerListener;
    private IMessageChannel.IMessageReceiver receiver;
    private StreamProfileChangeCallBack profileListener;
    private int profileId;
    private int sessions;

    /** Every message the app sent to the game, in order. */
    public final List<String> sentMessages = Collections.synchronizedList(new ArrayList<>());

    private final IMessageChannel channel = new IMessageChannel() {
        @Override
        public void setMessageListener(IMessageReceiver r) {
            receiver = r;
            if (r != null) main.post(r::ready);
        }

        @Override
        public boolean sendMessage(String payload, boolean needAck) {
            if (status != STATUS_PLAYING) return false;
            sentMessages.add(payload);
            IMessageReceiver r = receiver;
            if (r != null) main.post(() -> r.onSentResult(true, payload));
            return true;
        }
    };

    private final IClarityService clarity = new IClarityService() {
        @Override
        public void setStreamProfileChangeListener(StreamProfileChangeCallBack listener) {
            profileListener = listener;
        }

        @Override
        public void switchVideoStreamProfileId(int newId) {
            int old = profileId;
            profileId = newId;
            StreamProfileChangeCallBack l = profileListener;
            if (l != null) main.post(() -> l.onVideoStreamProfileChange(true, old, newId));
        }
    };

    public static VeGameEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Ignored here; in the Volcengine SDK this turns on the engine's debug logging.
     */
    public static void setDebug(boolean enable) {
    }

    public int getStatus() {
        return status;
    }

    public void prepare(Context context) {
        if (status == STATUS_NONE) status = STATUS_PREPARED;
        for (ICloudCoreManagerStatusListener l : coreListeners) notifyPrepared(l);
    }

    /** The listener is told at once when the engine is already prepared. */
    public void addCloudCoreManagerListener(ICloudCoreManagerStatusListener listener) {
        coreListeners.add(listener);
        if (status != STATUS_NONE) notifyPrepared(listener);
    }

    private void notifyPrepared(ICloudCoreManagerStatusListener l) {
        main.post(() -> {
            l.onPrepared();
            l.onInitialed();
        });
    }

    public IMessageChannel getMessageChannel() {
        return status == STATUS_NONE ? null : channel;
    }

    public IClarityService getClarityService() {
        return clarity;
    }

    /**
     * No credentials are checked and there is no queue or connection here: success is posted at
     * once, where Volcengine's engine reports success or an error only after reaching a cloud
     * instance.
     */
    public void start(GamePlayConfig config, IGamePlayerListener listener) {
        this.config = config;
        this.playerListener = listener;
        this.profileId = config.videoStreamProfileId;
        status = STATUS_PLAYING;
        final String reservedId = "local-" + (++sessions);
        main.post(() -> {
            if (playerListener != listener) return;
            listener.onServiceInit();
            listener.onPlaySuccess(config.roundId, config.videoStreamProfileId, config.extra, config.gameId, reservedId);
            if (config.streamListener != null) {
                config.streamListener.onStreamStarted();
                config.streamListener.onFirstRemoteVideoFrame(config.userId);
            }
        });
    }

    /** Delivers a message to the app as if the game in the cloud had sent it. */
    public void receiveFromGame(final String payload) {
        IMessageChannel.IMessageReceiver r = receiver;
        if (r != null) main.post(() -> r.onReceiveMessage(() -> payload));
    }

    public GamePlayConfig getPlayConfig() {
        return config;
    }

    public void rotate(int orientation) {
    }

    public void pause() {
        GamePlayConfig c = config;
        if (status == STATUS_PLAYING && c != null && c.streamListener != null) c.streamListener.onStreamPaused();
    }

    public void resume() {
        GamePlayConfig c = config;
        if (status == STATUS_PLAYING && c != null && c.streamListener != null) c.streamListener.onStreamResumed();
    }

    public void stop() {
        if (status == STATUS_PLAYING) status = STATUS_PREPARED;
        playerListener = null;
        receiver = null;
        config = null;
    }
}
