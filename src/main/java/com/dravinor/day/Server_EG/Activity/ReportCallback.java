package com.dravinor.day.Server_EG.Activity;

import crypto.StringDecoder;

import errors.ErrorInfo;

import app.script.ChapterName;

import helpers.StringUtils;

import app.network.callback.ResultListener;

public final class ReportCallback implements ResultListener {
    public final PlayerUrlCallback source;

    @Override
    public final void onResponse(String response) {
        Server_Activity_MK.randomToken();
        String token = source.source.activity.token;
        long timestamp = System.currentTimeMillis() / 1000L;
        ChapterName event = new ChapterName();
        event.name = StringDecoder.decode(8837084269612267390L);
        StringUtils.postEvent(event);
    }

    public ReportCallback(PlayerUrlCallback source) {
        this.source = source;
    }

    @Override
    public final void onResult(ErrorInfo error) {}
}
