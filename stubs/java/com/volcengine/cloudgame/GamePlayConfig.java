// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudgame;

import android.view.ViewGroup;

import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener;

import java.util.HashMap;
import java.util.Map;

/** What to play and for whom: built with {@link Builder}. */
public class GamePlayConfig {
    public final String userId;
    public final String ak;
    public final String sk;
    public final String token;
    public final String gameId;
    public final String roundId;
    public final int videoStreamProfileId;
    public final ViewGroup container;
    public final IStreamListener streamListener;
    public final Map<String, String> extra;

    private GamePlayConfig(Builder b) {
        userId = b.userId;
        ak = b.ak;
        sk = b.sk;
        token = b.token;
        gameId = b.gameId;
        roundId = b.roundId;
        videoStreamProfileId = b.videoStreamProfileId;
        container = b.container;
        streamListener = b.streamListener;
        extra = b.extra;
    }

    public static class Builder {
        private String userId;
        private String ak;
        private String sk;
        private String token;
        private String gameId;
        private String roundId;
        private int videoStreamProfileId;
        private ViewGroup container;
        private IStreamListener streamListener;
        private Map<String, String> extra = new HashMap<>();

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder ak(String ak) {
            this.ak = ak;
            return this;
        }

        public Builder sk(String sk) {
            this.sk = sk;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder container(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder roundId(String roundId) {
            this.roundId = roundId;
            return this;
        }

        public Builder videoStreamProfileId(int id) {
            this.videoStreamProfileId = id;
            return this;
        }

        public Builder gameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        /**
         * These switches ignore their argument, unlike the Volcengine SDK's builder, which keeps
         * each choice for the session; autoRecycleTime and roomType are dropped the same way.
         */
        public Builder enableAcceleratorSensor(boolean enable) {
            return this;
        }

        public Builder enableGravitySensor(boolean enable) {
            return this;
        }

        public Builder enableGyroscopeSensor(boolean enable) {
            return this;
        }

        public Builder enableMagneticSensor(boolean enable) {
            return this;
        }

        public Builder enableOrientationSensor(boolean enable) {
            return this;
        }

        public Builder enableVibrator(boolean enable) {
            return this;
        }

        public Builder enableLocationService(boolean enable) {
            return this;
        }

        public Builder enableLocalKeyboard(boolean enable) {
            return this;
        }

        public Builder keyBoardEnable(boolean enable) {
            return this;
        }

        public Builder autoRecycleTime(int seconds) {
            return this;
        }

        public Builder roomType(int roomType) {
            return this;
        }

        public Builder streamListener(IStreamListener listener) {
            this.streamListener = listener;
            return this;
        }

        public Builder extra(Map<String, String> extra) {
            this.extra = extra == null ? new HashMap<>() : new HashMap<>(extra);
            return this;
        }

        public GamePlayConfig build() {
            return new GamePlayConfig(this);
        }
    }
}
