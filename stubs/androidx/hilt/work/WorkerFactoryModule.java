// Stand-in for androidx.hilt.work.WorkerFactoryModule (androidx.hilt:hilt-work, not served by any registry here).
package androidx.hilt.work;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.Multibinds;

/** Provides the HiltWorkerFactory over the map of bound worker factories (empty when none is bound). */
@Module
@InstallIn(SingletonComponent.class)
abstract class WorkerFactoryModule {

    @NonNull
    @Multibinds
    abstract Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();

    @NonNull
    @Provides
    static HiltWorkerFactory provideFactory(
            @NonNull Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
