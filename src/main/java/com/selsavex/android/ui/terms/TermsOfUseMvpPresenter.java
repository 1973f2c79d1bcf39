/*
 * Presenter contract for the terms screen, adding nothing to MvpPresenter.
 */
package com.selsavex.android.ui.terms;

import com.selsavex.android.ui.base.MvpPresenter;

public interface TermsOfUseMvpPresenter<V extends TermsOfUseMvpView> extends MvpPresenter<V>{
}
