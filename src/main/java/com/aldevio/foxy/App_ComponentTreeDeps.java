/*
 * An empty package-private class with no fields, methods or behaviour.
 */
package com.aldevio.foxy;

class App_ComponentTreeDeps {
}
