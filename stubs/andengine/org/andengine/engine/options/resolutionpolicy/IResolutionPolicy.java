// Stand-in for the AndEngine engine (GLES2 API): it draws nothing.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
