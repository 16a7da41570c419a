/*
 * Default position callback; calling it has no effect.
 */
package com.example.pdfreader.ui1.main.adapter

object NoopPositionListener : (Int) -> Unit {
    override fun invoke(p1: Int) {
        notifyObservers(p1)
    }

    private fun notifyObservers(p1: Int) {

    }
}
