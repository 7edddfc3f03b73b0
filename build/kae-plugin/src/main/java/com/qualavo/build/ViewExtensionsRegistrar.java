package com.qualavo.build;

import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.com.intellij.mock.MockProject;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/**
 * Build-time only: registers the synthetic view properties (kotlinx.android.synthetic) of the Kotlin
 * Android Extensions plugin, whose own registrar now only reports that it is no longer supported.
 */
public class ViewExtensionsRegistrar implements ComponentRegistrar {
    @Override
    public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
        AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, false, project);
    }
}
