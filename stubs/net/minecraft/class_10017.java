// Stand-in for the game's EntityRenderState (class_10017).
package net.minecraft;

public class class_10017 {}
