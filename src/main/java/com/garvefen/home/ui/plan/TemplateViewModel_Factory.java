/*
 * Creates TemplateViewModel instances that need both a TrainingModel and a RadarModel. get
 * resolves one value from each stored provider per call, training model first, and passes both to
 * newInstance, which only calls the constructor. create builds a factory around the two providers.
 */
package com.garvefen.home.ui.plan;

import com.garvefen.home.data.model.TrainingModel;
import com.garvefen.user.data.model.RadarModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateViewModel_Factory implements Provider<TemplateViewModel> {
  private final Provider<TrainingModel> trainingModelProvider;

  private final Provider<RadarModel> radarModelProvider;

  public TemplateViewModel_Factory(Provider<TrainingModel> trainingModelProvider,
      Provider<RadarModel> radarModelProvider) {
    this.trainingModelProvider = trainingModelProvider;
    this.radarModelProvider = radarModelProvider;
  }

  @Override
  public TemplateViewModel get() {
    // Both providers are queried on every call, so each view model receives whatever those
    // providers return at that moment.
    return newInstance(trainingModelProvider.get(), radarModelProvider.get());
  }

  public static TemplateViewModel_Factory create(Provider<TrainingModel> trainingModelProvider,
      Provider<RadarModel> radarModelProvider) {
    return new TemplateViewModel_Factory(trainingModelProvider, radarModelProvider);
  }

  public static TemplateViewModel newInstance(TrainingModel trainingModel,
      RadarModel radarModel) {
    return new TemplateViewModel(trainingModel, radarModel);
  }
}
