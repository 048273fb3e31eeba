// Stand-in for androidx.hilt.work.HiltWrapper_WorkerFactoryModule (generated in androidx.hilt:hilt-work, not served by any registry here).
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = WorkerFactoryModule.class)
@InstallIn(SingletonComponent.class)
@Module(includes = WorkerFactoryModule.class)
public final class HiltWrapper_WorkerFactoryModule {
}
