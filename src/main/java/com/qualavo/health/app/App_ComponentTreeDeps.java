/*
 * Empty package-private class with no members or behavior.
 */
package com.qualavo.health.app;

class App_ComponentTreeDeps {
}
