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

public final class SourceCallback implements ResultListener {
    public final Server_Activity_MK activity;
    public final String url;
    // Copied when created: startSource sets the flag again for the next server before this reply
    // arrives.
    public final boolean useSecondary;

    @Override
    public final void onResponse(String response) {
        String sourceUrl = url;
        Server_Activity_MK owner = activity;
        boolean secondary = useSecondary;
        String userAgent = owner.userAgent;
        if (secondary) {
            Matcher matcher = StringUtils.matcher(8837083754216191870L, response);
            if (matcher.find()) {
                try {
                    String prefix = StringDecoder.decode(8837083668316845950L);
                    String found = matcher.group(1);
                    String hostUrl = prefix + new URL(found).getHost();
                    ApiRequest.Builder builder = new ApiRequest.Builder<>(hostUrl);
                    builder.userAgent = userAgent;
                    new ApiRequest<>(builder).send(new PlayerUrlCallback(this));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new HideSpinner(this));
                }
            }
        } else {
            Matcher matcher = StringUtils.matcher(8837083629662140286L, response);
            if (matcher.find()) {
                try {
                    owner.realUrl = StringDecoder.decode(8837083449273513854L) + new URL(sourceUrl).getHost() + matcher.group(1);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Matcher tokenMatcher = StringUtils.matcher(8837083410618808190L, response);
                if (tokenMatcher.find()) {
                    owner.token = tokenMatcher.group(1);
                    String realUrl = owner.realUrl;
                    ApiRequest.Builder builder = new ApiRequest.Builder<>(realUrl);
                    builder.userAgent = userAgent;
                    DisplayUtils.buildWithDecodedHeader(8837083170100639614L, builder, sourceUrl, builder).send(new ItemCallback(this));
                }
            }
        }
    }

    public SourceCallback(Server_Activity_MK activity, String url) {
        this.activity = activity;
        this.url = url;
        this.useSecondary = activity.useSecondary;
    }

    @Override
    public final void onResult(ErrorInfo error) {
        HideSpinner hideSpinner = new HideSpinner(this);
        activity.runOnUiThread(hideSpinner);
    }
}
