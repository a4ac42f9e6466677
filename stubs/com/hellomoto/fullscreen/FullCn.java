package com.hellomoto.fullscreen;

import javax.microedition.lcdui.Canvas;

/**
 * Stand-in for the Motorola full-screen canvas, which no registry serves. The game uses on it only
 * what Canvas already has, so this is a Canvas subclass with nothing more.
 */
public abstract class FullCn extends Canvas {
}
