package com.example.jaywarehouse.presentation.shipping

import O.P1

internal suspend fun awaitSheetState(state: P1) {
    state.b();
};
