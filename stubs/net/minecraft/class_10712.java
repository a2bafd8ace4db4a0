// Stand-in for the game's TooltipDisplayComponent (class_10712).
package net.minecraft;

public class class_10712 {}
