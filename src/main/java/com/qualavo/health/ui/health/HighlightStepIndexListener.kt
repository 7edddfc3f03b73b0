/*
 * Guide step-change callback that receives the new step index and ignores it.
 */
package com.qualavo.health.ui.health

// on step switching
internal object HighlightStepIndexListener : (Int) -> Unit {

        override operator fun invoke(stepIndex: Int) {
        }
    }
