package uni.UNIDF2211E.ui.main

import androidx.lifecycle.ViewModel

/** The state the main screen's pages share through activityViewModels. */
class MainViewModel : ViewModel()
