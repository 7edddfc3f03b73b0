/*
 * Builds the highlight settings for the first guide step. The highlight targets the preference
 * view-pager item and shows the first-step tips layout next to it. The tips sit below the
 * highlight with end edges aligned, are shifted by an 8 dp margin, and appear with a translation
 * animation.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.R
import com.qualavo.health.utils.AnimUtil
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.getDp

internal object HighlightFirstStepParameter : () -> HighlightParameter {

        /**
         * Each call creates a fresh Builder, so each invoke returns a new parameter. The rectangle
         * takes two 4 dp values and a plain 6.0F, and the highlight is widened horizontally by 8
         * dp.
         */
        override operator fun invoke(): HighlightParameter =
            HighlightParameter.Builder()
                    .setHighlightViewId(R.id.step_viewPagerFragment_to_healthFragment_viewpager_fragment_preference)
                .setTipsViewId(R.layout.guide_step_first) // step 1 tips view
                    .setHighlightShape(
                        RectShape(
                            4F.getDp(),
                        4F.getDp(),
                        6.0F)
                        )
                    .setHighlightHorizontalPadding(8F.getDp())
                    .setConstraints(Constraints.TopToBottomOfHighlight + Constraints.EndToEndOfHighlight)
                    .setMarginOffset(MarginOffset(8.getDp()))
                    .setTipViewDisplayAnimation(AnimUtil.translationAnimation)
            .build()
    }
