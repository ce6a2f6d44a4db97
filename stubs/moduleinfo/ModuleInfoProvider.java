// Stand-in for React Native's ReactModuleInfoProvider: a package's module infos by module name.
package moduleinfo;

import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Map;

public interface ModuleInfoProvider {
    Map<String, ReactModuleInfo> getModuleInfos();
}
