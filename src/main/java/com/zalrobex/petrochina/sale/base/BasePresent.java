/*
 * Holds the attached view and the Rx subscriptions a presenter starts, so that detachV cancels
 * every outstanding request through EasyHttp and drops the view. After detachV, getView returns
 * null and the list is gone.
 */
package com.zalrobex.petrochina.sale.base;

import com.zhouyou.http.EasyHttp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BasePresent implements IPresent {

    private IView view;

    private List<Disposable> disposables = new ArrayList<>();

    @Override
    public void attachV(IView view) {
        this.view = view;
    }

    @Override
    public void detachV() {
        removeDisposable();
        disposables = null;
        view = null;
    }

    /**
     * Unchecked cast: the caller must ask for the view type that was attached.
     */
    protected <T extends IView> T getView() {
        return (T) view;
    }


    public void addDisposable(Disposable disposable) {
        // Recreates the list when detachV has set it to null, so a subscription added after
        // detaching is tracked again.
        if (disposables == null) disposables = new ArrayList<>();
        disposables.add(disposable);
    }

    public void removeDisposable() {
        if (disposables != null && disposables.size() > 0) {
            for (int i = 0; i < disposables.size(); i++) {
                EasyHttp.cancelSubscription(disposables.get(i));
            }
            disposables.clear();
        }
    }

}
