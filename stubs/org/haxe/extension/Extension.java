// Stand-in for the Lime runtime's extension base class; BrisaBex calls none of its members.
package org.haxe.extension;

/**
 * Empty; Lime's class has static activity fields and lifecycle hooks.
 */
public class Extension {}
