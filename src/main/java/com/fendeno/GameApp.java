/*
 * Application class adding nothing to MiddleApplication's inherited behaviour.
 */
package com.fendeno;

import a.b.c.MiddleApplication;

public class GameApp extends MiddleApplication {
}
