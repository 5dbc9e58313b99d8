package com.dalvonor.kuaiqian.data.service.home;

/**
 * Data source of the home page. It keeps no state; the presenter sends its requests through
 * RequestFactory and receives them in HomePagePresenter$1 to $3.
 */
public final class HomeService {

    public HomeService() {
    }
}
