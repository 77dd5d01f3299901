/*
 * Contract for the conversation list: the view receives the chats to show, and the presenter adds
 * nothing beyond the base contract.
 */
package com.cydefen.youche.modules.msg.chat;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Chat;

import java.util.List;

public interface ChatContract {

    interface View extends IBaseView {

        void showConversations(List<Chat> chats);
    }

    interface Presenter extends IBasePresenter {

    }
}
