/*
 * Builds and hands out feature managers on top of the premium provider, one lazily created
 * instance per feature area. Each getter checks its field and, on the first call only, wires a
 * service from the inherited OkHttp client, the authentication manager, the URL builder from
 * getUrlBuilder() and that feature's JSON parsers and writer. It then wraps the service in a
 * manager with its cache settings, cache stores and the inherited execution service. Later calls
 * return the stored manager, so each object built here shares one HTTP client, one authentication
 * manager and one URL builder.
 */
package com.ua.zenvenix.internal;

import android.content.Context;

import com.ua.zenvenix.activitystory.ActivityStoryJsonWriter;
import com.ua.zenvenix.activitystory.ActivityStoryService;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.activitystory.ActivityStoryJsonParser;
import com.ua.zenvenix.internal.activitystory.ActivityStoryListJsonParser;
import com.ua.zenvenix.internal.activitystory.ActivityStoryManager;
import com.ua.zenvenix.internal.activitystory.ActivityStoryManagerImpl;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeJsonParser;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeListJsonParser;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManagerImpl;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeService;
import com.ua.zenvenix.internal.client.FingerprintManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManagerImpl;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareService;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionListJsonParser;
import com.ua.zenvenix.internal.net.UrlBuilderInternalImpl;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationJsonParser;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationJsonWriter;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageJsonParser;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationService;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionJsonParser;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionJsonWriter;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionPageJsonParser;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionService;
import com.ua.zenvenix.internal.promotional.PromotionalJsonParser;
import com.ua.zenvenix.internal.promotional.PromotionalJsonWriter;
import com.ua.zenvenix.internal.promotional.PromotionalListJsonParser;
import com.ua.zenvenix.internal.promotional.PromotionalManager;
import com.ua.zenvenix.internal.promotional.PromotionalManagerImpl;
import com.ua.zenvenix.internal.promotional.PromotionalService;
import com.ua.zenvenix.internal.provision.ProvisionManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalJsonParser;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalJsonWriter;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalListJsonParser;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManagerImpl;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalService;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignJsonParser;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignJsonWriter;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignListJsonParser;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignService;
import com.ua.zenvenix.internal.sponsorship.SponsorcampaignManagerImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicDatabase;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicJsonWriter;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicListJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManagerImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicService;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramJsonWriter;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramListJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManagerImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramService;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsJsonParser;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsJsonWriter;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManagerImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsService;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringJsonParser;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringJsonWriter;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringListJsonParser;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManagerImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringService;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionJsonParser;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionJsonWriter;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListJsonParser;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManagerImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionService;
import com.ua.zenvenix.internal.usergoal.UserGoalJsonParser;
import com.ua.zenvenix.internal.usergoal.UserGoalJsonWriter;
import com.ua.zenvenix.internal.usergoal.UserGoalListJsonParser;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoal.UserGoalManagerImpl;
import com.ua.zenvenix.internal.usergoal.UserGoalService;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListJsonParser;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManagerImpl;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressService;
import com.ua.zenvenix.internal.userlink.UserLinkManager;
import com.ua.zenvenix.internal.weather.WeatherJsonParser;
import com.ua.zenvenix.internal.weather.WeatherJsonWriter;
import com.ua.zenvenix.internal.weather.WeatherManager;
import com.ua.zenvenix.internal.weather.WeatherManagerImpl;
import com.ua.zenvenix.internal.weather.WeatherService;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationJsonParser;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationJsonWriter;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManager;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManagerImpl;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationService;
import com.ua.zenvenix.internal.workout.template.activity.ActivityTemplateManager;
import com.ua.zenvenix.internal.workout.template.session.SessionTemplate;
import com.ua.zenvenix.internal.workout.template.session.SessionTemplateDatabase;
import com.ua.zenvenix.internal.workout.template.session.SessionTemplateManager;
import com.ua.zenvenix.premium.UaProviderPremiumImpl;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UaProviderInternalImpl extends UaProviderPremiumImpl implements UaProviderInternal {

    /**
     * Held as the internal builder type, but handed out through getUrlBuilder() under the wider
     * UrlBuilderImpl type. Every service built in this class therefore receives this one object.
     */
    private UrlBuilderInternalImpl urlBuilder;
    private ActivityTemplateManager activityTemplateManager;
    private SessionTemplateManager sessionTemplateManager;


    private BrandChallengeManager brandChallengeManager;
    private DeviceFirmwareManager deviceFirmwareManager;
    private UserLinkManager userLinkManager;

    private ActivityStoryManager activityStoryManager;
	/**
	 * Declared with the concrete WeatherManagerImpl type, unlike the interface-typed fields beside
	 * it, while getWeatherManager() still returns it as a WeatherManager.
	 */
	private WeatherManagerImpl weatherManager;

    private SessionTemplateDatabase sessionTemplateDatabase;
    private RemoteConnectionInternalManager remoteConnectionInternalManager;
    private UserGoalManager userGoalManager;
    private UserGoalProgressManager userGoalProgressManager;
    private ProvisionManager provisionManager;
    private FingerprintManager fingerprintManager;
    private PromotionalManager promotionalManager;
    private NotificationSubscriptionManager notificationSubscriptionManager;
    private NotificationRegistrationManager notificationRegistrationManager;
    private SponsorCampaignManager sponsorCampaignManager;
    private TrainingPlanDynamicManager trainingPlanDynamicManager;
    private TrainingPlanRecurringManager trainingPlanRecurringManager;
    private TrainingPlanSessionManager trainingPlanSessionManager;
    private TrainingPlanProgramManager trainingPlanTrainingPlanProgramManager;
    private TrainingPlanWorkoutStatsManager trainingPlanTrainingPlanWorkoutStatsManager;
	private WeatherAssociationManager weatherAssociationManager;


    /**
     * Creates a new instance of a provider.
     *
     * @param key            The client UaAuthentication Key for your application.
     * @param secret         The client UaAuthentication Secret for your application.
     * @param context        The Android application context.
     * @param okHttpClient   (Optional) An OkHttp HTTP Client
     * @param authentication (Optional) An UaAuthentication manager.
     */
    public UaProviderInternalImpl(final String key,
                          final String secret,
                          final Context context,
                          final OkHttpClient okHttpClient,
                          final AuthenticationManager authentication) {
        // Forwards the key, secret, context, client and authentication manager unchanged, and
        // passes an empty EnumSet of Feature, so the superclass receives no features from this
        // constructor. Fields such as okHttpClient, context and memCache, which the getters below
        // read, come from the superclass.
        super(key, secret, context, okHttpClient, authentication, EnumSet.noneOf(Feature.class));

    }

    private DiskCache<SessionTemplate> getSessionTemplateDiskCache() {
        if (sessionTemplateDatabase == null) {
            sessionTemplateDatabase = SessionTemplateDatabase.getInstance(context);
        }
        return sessionTemplateDatabase;
    }

    /**
     * The service is built with the list parser before the single-item parser, unlike the parser,
     * writer, list-parser order used by the other services here. The manager also depends on four
     * other managers from the inherited getters. It uses NETWORK_ONLY with the same -1 argument as
     * the other network-only managers, and passes null in both cache slots.
     */
    @Override
    public ActivityStoryManager getActivityStoryManager() {
        if (activityStoryManager == null) {
            ActivityStoryJsonParser parse = new ActivityStoryJsonParser();
            ActivityStoryListJsonParser listParse = new ActivityStoryListJsonParser();
            ActivityStoryJsonWriter serializer = new ActivityStoryJsonWriter();
            ActivityStoryService service = new ActivityStoryService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), listParse, parse, serializer);
            // The check-in, workout, user and profile-photo managers are read once, when this
            // manager is first built, and kept inside it. A later change to what those inherited
            // getters return does not reach an activity story manager that already exists.
            activityStoryManager = new ActivityStoryManagerImpl(getCheckinManager(), getWorkoutManager(), getUserManager(), getUserProfilePhotoManager(), new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null, service, getExecutionService());
        }
        return activityStoryManager;
    }

    @Override
    public BrandChallengeManager getBrandChallengeManager() {
        if (brandChallengeManager == null) {
            // The service gets null in the position where most services in this class take a JSON
            // writer, and the list parser last. This order matches the (client, auth, urls,
            // parser, writer, listParser) shape used by the other getters.
            BrandChallengeService service = new BrandChallengeService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), new BrandChallengeJsonParser(), null, new BrandChallengeListJsonParser());
            // One of the managers given the shared inherited memCache, and paired with
            // CACHE_ELSE_NETWORK, so repeated reads can be served from memory before a request is
            // made. The third slot stays null, so no database store is attached.
            brandChallengeManager = new BrandChallengeManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, -1), memCache, null, service, getExecutionService());
        }
        return brandChallengeManager;
    }

    @Override
    public DeviceFirmwareManager getDeviceFirmwareManager() {
        if (deviceFirmwareManager == null) {
            DeviceFirmwareVersionListJsonParser parse = new DeviceFirmwareVersionListJsonParser();
            // Only a version-list parser is supplied; the last argument is null. The service is
            // built with one parser, not the parser, writer, list-parser trio used elsewhere.
            DeviceFirmwareService service = new DeviceFirmwareService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), parse, null);
            // NETWORK_ONLY with null memory and null third-slot stores, so every read from this
            // manager goes through the service.
            deviceFirmwareManager = new DeviceFirmwareManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null, service, getExecutionService());
        }

        return deviceFirmwareManager;
    }

    @Override
    public NotificationRegistrationManager getNotificationRegistrationManager() {
        if (notificationRegistrationManager == null) {
            // Takes a single-item parser, a writer and a page parser in the slots where the other
            // services take a list parser. The results are read as pages, not plain lists.
            NotificationRegistrationService service = new NotificationRegistrationService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), new NotificationRegistrationJsonParser(), new NotificationRegistrationJsonWriter(), new NotificationRegistrationPageJsonParser());
            // Combines NETWORK_ONLY with the shared memCache, unlike most other network-only
            // managers here, which pass null for that slot. The manager class is constructed
            // directly; no separate Impl type is used.
            notificationRegistrationManager = new NotificationRegistrationManager(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), memCache, null, service, getExecutionService());
        }
        return notificationRegistrationManager;
    }

    @Override
    public NotificationSubscriptionManager getNotificationSubscriptionManager() {
        if (notificationSubscriptionManager == null) {
            // Built the same way as the registration service, with a page parser as the last
            // argument.
            NotificationSubscriptionService service = new NotificationSubscriptionService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), new NotificationSubscriptionJsonParser(), new NotificationSubscriptionJsonWriter(), new NotificationSubscriptionPageJsonParser());
            // Same NETWORK_ONLY policy and shared memCache as the registration manager. Both
            // notification managers therefore use the one memory cache owned by the superclass.
            notificationSubscriptionManager = new NotificationSubscriptionManager(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), memCache, null, service, getExecutionService());
        }
        return notificationSubscriptionManager;
    }

    @Override
    public PromotionalManager getPromotionalManager() {
        if (promotionalManager == null) {
            // Creates a new parser, writer and list parser on the first call; none of them are
            // shared with other features.
            PromotionalJsonParser parser = new PromotionalJsonParser();
            PromotionalJsonWriter writer = new PromotionalJsonWriter();
            PromotionalListJsonParser listParser = new PromotionalListJsonParser();
            PromotionalService service = new PromotionalService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), parser, writer, listParser);
            // Network-only with no memory or third-slot store, so every promotional read is sent
            // through the service.
            promotionalManager = new PromotionalManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null, service, getExecutionService());
        }
        return promotionalManager;
    }

    @Override
    public RemoteConnectionInternalManager getRemoteConnectionInternalManager() {
        // Same lazy check as the other getters, written with explicit this. references; the fields
        // it reads are the inherited okHttpClient and this class's own
        // remoteConnectionInternalManager.
        if (this.remoteConnectionInternalManager == null) {
            RemoteConnectionInternalService service = new RemoteConnectionInternalService(this.okHttpClient, getAuthenticationManager(), getUrlBuilder(), new RemoteConnectionInternalJsonParser(), new RemoteConnectionInternalJsonWriter(), new RemoteConnectionInternalListJsonParser());
            // NETWORK_ONLY with both cache slots null, matching the promotional and user-goal
            // managers.
            this.remoteConnectionInternalManager = new RemoteConnectionInternalManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null, service, getExecutionService());
        }

        return this.remoteConnectionInternalManager;
    }

    public SponsorCampaignManager getSponsorCampaignManager() {
        if (sponsorCampaignManager == null) {
            SponsorCampaignJsonParser parser = new SponsorCampaignJsonParser();
	        SponsorCampaignJsonWriter writer = new SponsorCampaignJsonWriter();
	        SponsorCampaignListJsonParser listParser = new SponsorCampaignListJsonParser();
            SponsorCampaignService service = new SponsorCampaignService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), parser, writer, listParser);
            // CACHE_ELSE_NETWORK with a duration of TimeUnit.DAYS.toMillis(1) = 24 * 60 * 60 *
            // 1000 = 86,400,000 milliseconds. The manager is given no memory cache and no
            // third-slot store, only the policy and that duration.
            sponsorCampaignManager = new SponsorcampaignManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, TimeUnit.DAYS.toMillis(1)), null, null, service, getExecutionService());
        }
        return sponsorCampaignManager;
    }

    @Override
    public TrainingPlanDynamicManager getTrainingPlanDynamicManager() {
        if (trainingPlanDynamicManager == null) {
            TrainingPlanDynamicJsonParser jsonParser = new TrainingPlanDynamicJsonParser();
            TrainingPlanDynamicListJsonParser listJsonParser = new TrainingPlanDynamicListJsonParser();
            TrainingPlanDynamicJsonWriter jsonWriter = new TrainingPlanDynamicJsonWriter();
            TrainingPlanDynamicService service = new TrainingPlanDynamicService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), jsonParser, jsonWriter, listJsonParser);
            // CACHE_ELSE_NETWORK with 60 * 1000 = 60,000 milliseconds, one minute. The third slot
            // gets TrainingPlanDynamicDatabase.getInstance(context), using the inherited Android
            // context. This is one of two managers here that receive a database store in that
            // slot.
            trainingPlanDynamicManager = new TrainingPlanDynamicManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60 * 1000), null, TrainingPlanDynamicDatabase.getInstance(context), service, getExecutionService());
        }
        return trainingPlanDynamicManager;
    }

    @Override
    public TrainingPlanRecurringManager getTrainingPlanRecurringManager() {
        if (trainingPlanRecurringManager == null) {
            TrainingPlanRecurringJsonParser jsonParser = new TrainingPlanRecurringJsonParser();
            TrainingPlanRecurringListJsonParser listJsonParser = new TrainingPlanRecurringListJsonParser();
            TrainingPlanRecurringJsonWriter jsonWriter = new TrainingPlanRecurringJsonWriter();
            TrainingPlanRecurringService service = new TrainingPlanRecurringService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), jsonParser, jsonWriter, listJsonParser);
            // Same one-minute CACHE_ELSE_NETWORK settings as the dynamic plan manager, but with
            // null in both cache slots, so no database is attached to recurring plans.
            trainingPlanRecurringManager = new TrainingPlanRecurringManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60 * 1000), null, null, service, getExecutionService());
        }
        return trainingPlanRecurringManager;

    }

    @Override
    public TrainingPlanSessionManager getTrainingPlanSessionManager() {
        if (trainingPlanSessionManager == null) {
            TrainingPlanSessionJsonParser jsonParser = new TrainingPlanSessionJsonParser();
            TrainingPlanSessionListJsonParser listJsonParser = new TrainingPlanSessionListJsonParser();
            TrainingPlanSessionJsonWriter jsonWriter = new TrainingPlanSessionJsonWriter();
            TrainingPlanSessionService service = new TrainingPlanSessionService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), jsonParser, jsonWriter, listJsonParser);
            // Mirrors the dynamic plan manager: one-minute CACHE_ELSE_NETWORK settings and
            // TrainingPlanSessionDatabase.getInstance(context) in the third slot.
            trainingPlanSessionManager = new TrainingPlanSessionManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60 * 1000), null, TrainingPlanSessionDatabase.getInstance(context), service, getExecutionService());
        }
        return trainingPlanSessionManager;
    }

    @Override
    public TrainingPlanProgramManager getTrainingPlanTrainingPlanProgramManager() {
        if (trainingPlanTrainingPlanProgramManager == null) {
            TrainingPlanProgramJsonParser jsonParser = new TrainingPlanProgramJsonParser();
            TrainingPlanProgramJsonWriter jsonWriter = new TrainingPlanProgramJsonWriter();
            TrainingPlanProgramListJsonParser listJsonParser = new TrainingPlanProgramListJsonParser();
            TrainingPlanProgramService service = new TrainingPlanProgramService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), jsonParser, jsonWriter, listJsonParser);
            // Pairs NETWORK_ONLY with a 60,000 millisecond duration rather than the -1 used by the
            // other network-only managers, and leaves both cache slots null.
            trainingPlanTrainingPlanProgramManager = new TrainingPlanProgramManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, 60 * 1000), null, null, service, getExecutionService());
        }
        return trainingPlanTrainingPlanProgramManager;
    }

    @Override
    public TrainingPlanWorkoutStatsManager getTrainingPlanTrainingPlanWorkoutStatsManager() {
        if (trainingPlanTrainingPlanWorkoutStatsManager == null) {
            TrainingPlanWorkoutStatsJsonParser jsonParser = new TrainingPlanWorkoutStatsJsonParser();
            TrainingPlanWorkoutStatsJsonWriter jsonWriter = new TrainingPlanWorkoutStatsJsonWriter();
            // The list-parser slot is null here; only a single-item parser and a writer are
            // supplied.
            TrainingPlanWorkoutStatsService service = new TrainingPlanWorkoutStatsService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), jsonParser, jsonWriter, null);
            // Same NETWORK_ONLY policy and 60,000 millisecond value as the program manager, with
            // no cache stores.
            trainingPlanTrainingPlanWorkoutStatsManager = new TrainingPlanWorkoutStatsManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, 60 * 1000), null, null, service, getExecutionService());
        }
        return trainingPlanTrainingPlanWorkoutStatsManager;
    }


    @Override
    public UrlBuilderImpl getUrlBuilder() {
        // Lazily created on the first call. Getters that run before any other call to this method
        // create it through their own getUrlBuilder() argument. All later calls return that same
        // UrlBuilderInternalImpl, so the services built here share it.
        if (urlBuilder == null) {
            urlBuilder = new UrlBuilderInternalImpl();
        }
        return urlBuilder;
    }

    @Override
    public UserGoalManager getUserGoalManager() {
        if (userGoalManager == null){
            UserGoalJsonParser jsonParser = new UserGoalJsonParser();
            UserGoalListJsonParser listJsonParser = new UserGoalListJsonParser();
            UserGoalJsonWriter jsonWriter = new UserGoalJsonWriter();
            UserGoalService service = new UserGoalService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), jsonParser, jsonWriter, listJsonParser);
            // Network-only with the -1 argument and no cache stores, like the promotional manager.
            userGoalManager = new UserGoalManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null, service, getExecutionService());
        }
        return userGoalManager;
    }

    @Override
    public UserGoalProgressManager getUserGoalProgressManager() {
        if (userGoalProgressManager == null){
            UserGoalProgressListJsonParser listJsonParser = new UserGoalProgressListJsonParser();
            // Uses a shorter, four-argument service constructor that takes only a list parser,
            // with no single-item parser or writer.
            UserGoalProgressService service = new UserGoalProgressService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), listJsonParser);
            // NETWORK_ONLY with -1 and null stores, so goal progress is always read through the
            // service.
            userGoalProgressManager = new UserGoalProgressManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null, service, getExecutionService());
        }
        return userGoalProgressManager;
    }

	public WeatherAssociationManager getWeatherAssociationManager() {
		if (weatherAssociationManager == null){
			WeatherAssociationJsonParser jsonParser = new WeatherAssociationJsonParser();
			WeatherAssociationJsonWriter jsonWriter = new WeatherAssociationJsonWriter();
			// Parser and writer are supplied; the list-parser slot is null, as in the
			// workout-stats service.
			WeatherAssociationService service = new WeatherAssociationService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), jsonParser, jsonWriter, null);
			// NETWORK_ONLY with a 60,000 millisecond value and no cache stores, the same settings
			// as the workout-stats manager.
			weatherAssociationManager = new WeatherAssociationManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, 60 * 1000), null, null, service, getExecutionService());
		}
		return weatherAssociationManager;
	}

	/**
	 * Returns the concretely typed weatherManager field as the WeatherManager interface. It is
	 * built lazily like the others.
	 */
	public WeatherManager getWeatherManager() {
		if (weatherManager == null){
			WeatherJsonParser jsonParser = new WeatherJsonParser();
			WeatherJsonWriter jsonWriter = new WeatherJsonWriter();
			// Same argument shape as the weather association service: parser, writer and a null
			// list parser.
			WeatherService service = new WeatherService(okHttpClient, getAuthenticationManager(), getUrlBuilder(), jsonParser, jsonWriter, null);
			// CACHE_ELSE_NETWORK with TimeUnit.DAYS.toMillis(1) = 86,400,000 milliseconds, the
			// same settings as the sponsor campaign manager, and no memory or third-slot store.
			weatherManager = new WeatherManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, TimeUnit.DAYS.toMillis(1)), null, null, service, getExecutionService());
		}
		return weatherManager;
	}
}
