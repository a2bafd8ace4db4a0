// Stand-in for the game's ActionResult (class_1269): SUCCESS, FAIL and PASS.
package net.minecraft;

public enum class_1269 { field_5812, field_5814, field_5811 }
