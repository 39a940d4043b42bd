/*
 * Turns an outlier-detection config into the list of ejection algorithms to run, one for each
 * ejection mode the config sets, each built from the same config and channel logger.
 */
package grpc.outlier;

import com.google.common.collect.ImmutableList;

import io.grpc.ChannelLogger;
import io.grpc.util.OutlierDetectionLoadBalancer;

import java.util.List;

import javax.annotation.Nullable;

public final class OutlierChildPolicies {

    @Nullable
    public static  List<OutlierDetectionLoadBalancer.OutlierEjectionAlgorithm> createChildPolicies(OutlierDetectionLoadBalancer.OutlierDetectionLoadBalancerConfig config, ChannelLogger channelLogger) {
        ImmutableList.Builder<OutlierDetectionLoadBalancer.OutlierEjectionAlgorithm> builder = ImmutableList.builder();
        // Success-rate ejection is added first, so when both modes are set the list holds it ahead
        // of failure-percentage; with neither set, build returns an empty list.
        if (config.successRateEjection != null) {
            OutlierDetectionLoadBalancer.SuccessRateOutlierEjectionAlgorithm successRate = new OutlierDetectionLoadBalancer.SuccessRateOutlierEjectionAlgorithm(config, channelLogger);
            builder.add(successRate);
        }
        if (config.failurePercentageEjection != null) {
            OutlierDetectionLoadBalancer.FailurePercentageOutlierEjectionAlgorithm failurePercentage = new OutlierDetectionLoadBalancer.FailurePercentageOutlierEjectionAlgorithm(config, channelLogger);
            builder.add(failurePercentage);
        }
        return builder.build();
    }
}
