package com.dravinor.day.Server_EG.Activity;

import crypto.StringDecoder;

import errors.ErrorInfo;

import helpers.StringUtils;

import app.network.callback.ResultListener;

import network.ApiRequest;

import util.DisplayUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

public final class PlayerUrlCallback implements ResultListener {
    public final SourceCallback source;

    @Override
    public final void onResponse(String response) {
        SourceCallback callback = source;
        Matcher matcher = StringUtils.matcher(8837084239547496318L, response);
        if (matcher.find()) {
            try {
                Server_Activity_MK activity = callback.activity;
                String prefix = StringDecoder.decode(8837084059158869886L);
                String url = callback.url;
                int flag = Server_Activity_MK.DEFAULT_FLAG;
                activity.realUrl = prefix + new URL(url).getHost() + matcher.group(1);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            Matcher tokenMatcher = StringUtils.matcher(8837084020504164222L, response);
            if (tokenMatcher.find()) {
                callback.activity.token = tokenMatcher.group(1);
                Server_Activity_MK activity = callback.activity;
                String realUrl = activity.realUrl;
                ApiRequest.Builder builder = new ApiRequest.Builder<>(realUrl);
                builder.userAgent = activity.userAgent;
                DisplayUtils.buildWithHeader(builder, StringDecoder.decode(8837083891655145342L), callback.url, builder).send(new ReportCallback(this));
            }
        }
    }

    public PlayerUrlCallback(SourceCallback source) {
        this.source = source;
    }

    @Override
    public final void onResult(ErrorInfo error) {}
}
