/*
 * Hosts an app-wide shared event flow, exposed read-only as eventChannel, and a helper that posts
 * a notification of a given type from a background coroutine.
 */
package app.events;

import app.coroutines.SuspendTaskLambda;

import channels.BufferOverflow;

import launching.Dispatchers;
import launching.CoroutineLauncher;

import flows.ReadOnlyEventFlow;
import flows.SharedEventFlow;
import flows.StateFlowFactory;

public final class EventChannel {
    public static final SharedEventFlow eventChannelFlow = StateFlowFactory.mutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public static final ReadOnlyEventFlow eventChannel = new ReadOnlyEventFlow(eventChannelFlow);

    public static void sendNotification(String type) {
        // Each call builds a new scope on the Default dispatcher and launches into it, so the
        // caller does not wait for the task.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default), null, null, new SuspendTaskLambda(5, type, null), 3);
    }
}
