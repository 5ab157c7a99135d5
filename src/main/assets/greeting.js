// A module for require('greeting'): what it puts on exports is what require returns.
exports.greet = function (name) {
	return String.format('Hello, %s!', name);
};
