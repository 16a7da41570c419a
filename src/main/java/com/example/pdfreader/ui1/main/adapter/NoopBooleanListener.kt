/*
 * Default Boolean callback; calling it has no effect.
 */
package com.example.pdfreader.ui1.main.adapter

object NoopBooleanListener : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        triggerEvent(p1)
    }

    private fun triggerEvent(p1: Boolean) {

    }
}
