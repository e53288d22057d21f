package com.pridevia.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * The home screen's view model; HomeFragment obtains it and keeps no state in it yet.
 */
public class HomeViewModel extends ViewModel {
}
