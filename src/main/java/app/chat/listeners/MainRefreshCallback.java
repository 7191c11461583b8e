package app.chat.listeners;

import app.chat2.ChatViewModel;

import com.zaldalio.whatsp.MainActivity;

import v8.g_2;

import w6.k_2;

import x8.Intrinsics;

public final class MainRefreshCallback extends g_2 {
    public final MainActivity activity;

    public MainRefreshCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void h(k_2 refreshLayout) {
        Intrinsics.g(refreshLayout, "view");
        refreshLayout.b(true);
        ChatViewModel chatViewModel = MainActivity.chatViewModel;
        MainActivity activity = this.activity;
        activity.showNameDialog();

    }
}
