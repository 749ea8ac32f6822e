package com.valbelix.heroupi.activity;

import testing.AppDriver;

/** The engagement screens' job tests (quiz, games, rewards, results): the stand-in with the Firebase host. */
public abstract class EngagementJob extends AppDriver.StubJob {
    protected EngagementJob() {
        super("fcm-token-engagement");
    }
}
