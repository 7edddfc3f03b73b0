/*
 * Prints 2f/10 rounded to one decimal place, which shows as 0.2 in a dot-decimal locale.
 */
@file:JvmName("MainActivityKt")

package com.qualavo.health

fun main() {
  println(String.format("%.1f", 2f/10))
}
