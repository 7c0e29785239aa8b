/* Stand-in for the maker's native glucose algorithm library (libnative-algorithm-*.so), which is not
 * available. It does the work plainly: glucose = sensor current / sensitivity, trend from the
 * change per minute, warnings from fixed limits. State is kept per context and saved as JSON. */
#ifndef ALGORITHM_H
#define ALGORITHM_H

typedef struct {
    double sensitivity; /* nA per mmol/L, from the calibration code */
    int last_index;     /* -1 before the first valid reading */
    double last_value;
} algo_state;

typedef struct {
    double ig_data;
    int ig_trend;
    int glucose_warning;
    int current_warning;
    int temperature_warning;
} algo_result;

algo_state *algo_create(void);
int algo_init(algo_state *s, const char *calibration);
double algo_process(algo_state *s, int index, double i_c, double i_t, algo_result *out);
int algo_to_json(const algo_state *s, char *buf, int size);
int algo_from_json(algo_state *s, const char *json);
void algo_free(algo_state *s);
const char *algo_version(void);

#endif
