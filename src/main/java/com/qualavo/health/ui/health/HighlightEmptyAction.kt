/*
 * Stateless singleton action whose invoke does nothing, giving callers a non-null callback.
 */
package com.qualavo.health.ui.health

// 空实现，补位时使用
internal object HighlightEmptyAction : () -> Unit {
        override operator fun invoke() {
        }
    }
