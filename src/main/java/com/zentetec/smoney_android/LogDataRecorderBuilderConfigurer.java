/*
 * A one-argument function that casts its argument to LogDataRecorder.Builder and forwards it to
 * MyApplication.initLogDataRecorder$lambda$31. That call's result goes back to the caller
 * unchanged.
 */
package com.zentetec.smoney_android;

import com.privovio.data_logdatarecorder.recorder.LogDataRecorder;

import kotlin.jvm.functions.Function1;

public final class LogDataRecorderBuilderConfigurer implements Function1 {
    public LogDataRecorderBuilderConfigurer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return MyApplication.initLogDataRecorder$lambda$31((LogDataRecorder.Builder) obj);
    }

    public LogDataRecorderBuilderConfigurer(int i) {
    }
}
