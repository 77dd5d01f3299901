/*
 * Stand-in for RongCloud IMKit's chat fragment (IMKit is not served). The app only subclasses it
 * and never opens a chat, so it holds nothing.
 */
package io.rong.imkit.fragment;

import android.support.v4.app.Fragment;

/**
 * Empty; IMKit's shows chats.
 */
public class ConversationFragment extends Fragment {
}
