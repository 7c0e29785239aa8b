/* Stand-in for the maker's native glucose algorithm (see algorithm.h). */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>
#include "algorithm.h"

#ifndef ALGO_VERSION
#define ALGO_VERSION "stand-in"
#endif

#define WARMUP_MINUTES 60
#define LOW_LIMIT 3.9
#define HIGH_LIMIT 13.9
#define TREND_STEP 0.06 /* mmol/L per minute */

algo_state *algo_create(void) {
    algo_state *s = calloc(1, sizeof(algo_state));
    if (s) {
        s->sensitivity = 1.0;
        s->last_index = -1;
    }
    return s;
}

/* The calibration code is a prefix followed by digits: the digits are the sensitivity x 1000. */
int algo_init(algo_state *s, const char *calibration) {
    const char *p = calibration;
    long digits;
    while (*p && !isdigit((unsigned char) *p)) p++;
    if (!*p) return -1;
    digits = strtol(p, NULL, 10);
    if (digits <= 0) return -1;
    s->sensitivity = digits / 1000.0;
    s->last_index = -1;
    s->last_value = 0;
    return 0;
}

double algo_process(algo_state *s, int index, double i_c, double i_t, algo_result *out) {
    double value;
    memset(out, 0, sizeof(*out));
    out->current_warning = i_c <= 0;
    out->temperature_warning = i_t < 20 ? 2 : (i_t > 42 ? 1 : 0);
    if (index < WARMUP_MINUTES || out->current_warning) {
        return 0; /* warm-up or no usable current: no value */
    }
    value = i_c / s->sensitivity;
    if (s->last_index >= 0 && index > s->last_index) {
        double rate = (value - s->last_value) / (index - s->last_index);
        out->ig_trend = rate > TREND_STEP ? 1 : (rate < -TREND_STEP ? -1 : 0);
    }
    out->glucose_warning = value < LOW_LIMIT ? 1 : (value > HIGH_LIMIT ? 2 : 0);
    out->ig_data = value;
    s->last_index = index;
    s->last_value = value;
    return value;
}

int algo_to_json(const algo_state *s, char *buf, int size) {
    return snprintf(buf, size, "{\"sensitivity\":%.6f,\"lastIndex\":%d,\"lastValue\":%.6f}",
                    s->sensitivity, s->last_index, s->last_value);
}

int algo_from_json(algo_state *s, const char *json) {
    algo_state t;
    if (!json || sscanf(json, "{\"sensitivity\":%lf,\"lastIndex\":%d,\"lastValue\":%lf}",
                        &t.sensitivity, &t.last_index, &t.last_value) != 3 || t.sensitivity <= 0) {
        return -1;
    }
    *s = t;
    return 0;
}

void algo_free(algo_state *s) {
    free(s);
}

const char *algo_version(void) {
    return ALGO_VERSION;
}
