/*
 * Pairs the notice screen with its presenter: the fetched notice list reaches the view through
 * showNotices, and the presenter adds no methods.
 */
package com.cydefen.youche.modules.msg.notice;

import com.cydefen.youche.base.IBasePresenter;
import com.cydefen.youche.base.IBaseView;
import com.cydefen.youche.pojo.Notice;

import java.util.List;

public interface MineNoticeContract {

    interface View extends IBaseView {

        void showNotices(List<Notice> notices);
    }

    interface Presenter extends IBasePresenter {

    }
}
