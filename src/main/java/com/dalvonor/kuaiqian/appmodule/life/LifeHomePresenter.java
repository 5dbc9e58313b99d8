/*
 * Holds the LifeHomeView it is built with in a package-private field, so classes in this package
 * can reach that view through the presenter.
 */
package com.dalvonor.kuaiqian.appmodule.life;

public final class LifeHomePresenter {
    LifeHomeContract.LifeHomeView view;

    public LifeHomePresenter(LifeHomeContract.LifeHomeView lifeHomeView) {
        view = lifeHomeView;
    }
}
